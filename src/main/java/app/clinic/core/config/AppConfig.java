package app.clinic.core.config;

import app.data.prefs.UserSession;

public class AppConfig {
    /**
     * Every AppConfig refers to the same UserSession.instance object.
     */
    public UserSession config = UserSession.instance;
}
