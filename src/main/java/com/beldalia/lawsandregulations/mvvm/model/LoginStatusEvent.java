/*
 * Event carrying whether the user logged in or logged out, fixed at construction.
 */
package com.beldalia.lawsandregulations.mvvm.model;

public class LoginStatusEvent {
    public enum LoginStatus{Login, Logout}

    private LoginStatus status;

    public LoginStatusEvent(LoginStatus status) {
        this.status = status;
    }

    public LoginStatus getStatus() {
        return status;
    }
}
