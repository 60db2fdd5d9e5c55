// Stand-in for uCrop's UCrop (com.yalantis:ucrop, not served here): only the crop options the app sets.
// The stand-in picker has no crop screen, so the colours are only kept.
package com.yalantis.ucrop;

import android.os.Bundle;

public class UCrop {

    public static class Options {
        public final Bundle optionBundle = new Bundle();

        public void setActiveWidgetColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.UcropColorWidgetActive", color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }
    }
}
