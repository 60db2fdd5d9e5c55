/*
 * Gson request body for sign-in. The four constructor arguments map one-to-one onto the fields, so
 * argument order decides which value lands under which key.
 */
package app.request;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON keys are "Email", "Password", "Os" and "Osversion" exactly, including the lowercase v.
 */
public class LoginRequest {

  @SerializedName("Email")
  public String Email;
  @SerializedName("Password")
  public String Password;

  @SerializedName("Os")
  public String os;

  @SerializedName("Osversion")
  public String osVersion;

  public LoginRequest(String email, String password, String os, String osVersion) {
    this.Email = email;
    this.Password = password;
    this.os = os;
    this.osVersion = osVersion;
  }
}
