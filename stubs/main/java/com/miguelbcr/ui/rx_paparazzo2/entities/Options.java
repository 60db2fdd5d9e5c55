// Stand-in for RxPaparazzo's crop Options (not served here): uCrop's options plus the crop aspect ratio.
package com.miguelbcr.ui.rx_paparazzo2.entities;

import com.yalantis.ucrop.UCrop;

public class Options extends UCrop.Options {
    private float x, y;

    public void setAspectRatio(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
