/*
 * Map-shaped request body holding a device token and a doctor id, each kept both as a public field
 * and as a map entry.
 */
package app.auth.register.fourth;

import java.util.HashMap;

public class DeviceTokenRequest extends HashMap<String, Object> {
    public final int doctorId;
    public final String deviceTokenId;


    public DeviceTokenRequest(RegisterFourthPagePresenter presenter, String deviceTokenId, int doctorId) {
        this.deviceTokenId = deviceTokenId;
        this.doctorId = doctorId;

        // Map keys are capitalised as DeviceTokenId and DoctorId; the int id is boxed to Integer
        // as its value.
        put("DeviceTokenId", deviceTokenId);
        put("DoctorId", doctorId);
    }
}
