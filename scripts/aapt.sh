#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and links the app's
# resources with theirs through Debian's aapt into R.java and a resources apk for Robolectric.
set -euo pipefail
base=$1 aars=$2 gen=$3 apk=$4 classes=$5 framework=$6
mkdir -p "$aars/x" "$gen" "$classes"
res=() pkgs=()
for f in "$aars"/files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$aars/x/$name"
  if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$f" -d "$dir"
    into=$classes
    case "$name" in androidx.test.*|androidx.tracing.*) into=$classes/../test-classes ;; esac
    mkdir -p "$into"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$into" && unzip -qqo "$jar" -x 'META-INF/*' || true)
    done
    # aapt v1 refuses format="..." on android: attributes (constraintlayout)
    [ -f "$dir/res/values/values.xml" ] && sed -i -E 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' "$dir/res/values/values.xml"
    touch "$dir"
  fi
  case "$name" in androidx.test.*|androidx.tracing.*) continue ;; esac
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$gen" -F "$apk" "${assets[@]}"
