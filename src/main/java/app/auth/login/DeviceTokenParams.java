/*
 * Request map for a device token. The constructor keeps the token id and doctor id as fields and
 * also puts them under the keys DeviceTokenId and DoctorId.
 */
package app.auth.login;

import java.util.HashMap;

public class DeviceTokenParams extends HashMap<String, Object> {

    public final String deviceTokenId;
    public final int doctorId;

    public DeviceTokenParams(LoginPresenter loginPresenter, String deviceTokenId, int doctorId) {
        this.deviceTokenId = deviceTokenId;
        this.doctorId = doctorId;
        put("DeviceTokenId", this.deviceTokenId);
        put("DoctorId", this.doctorId);
    }
}
