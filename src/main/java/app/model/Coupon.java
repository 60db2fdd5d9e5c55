/*
 * Holds a single coupon code string with a plain getter and setter.
 */
package app.model;

public class Coupon {

    public String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
