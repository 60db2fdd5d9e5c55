// Stand-in for RxPaparazzo's CustomMaxSize (not served here).
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public class CustomMaxSize extends Size {
    private final int maxImageSize;

    public CustomMaxSize(int maxImageSize) {
        this.maxImageSize = maxImageSize;
    }

    @Override
    public int maxSide() {
        return maxImageSize;
    }
}
