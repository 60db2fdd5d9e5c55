// Stand-in for RxPaparazzo's Size (not served here): the largest side, in pixels, of a picked image.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public abstract class Size {
    public abstract int maxSide();
}
