/*
 * Map built from the two upload responses. It stores each response's getV value under user and
 * medical, the keys the presenter reads back before calling submitRegistration.
 */
package app.register.secondpage;

import app.response.ValueResponse;

import java.util.HashMap;

public class ZippedProfiles
extends HashMap<String, Object> {
    public final ValueResponse medicalSource;
    public final ValueResponse userSource;

    public ZippedProfiles(RegisterSecondPagePresenter registerSecondPagePresenter, ValueResponse userResult, ValueResponse medicalResult) {
        this.userSource = userResult;
        this.medicalSource = medicalResult;
        this.put("user", this.userSource.getV());
        this.put("medical", this.medicalSource.getV());
    }
}
