// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk;

public class FreshchatUser {

    private String firstName;
    private String email;
    private String phoneCountryCode;
    private String phone;
    private String externalId;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public FreshchatUser setExternalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getExternalId() {
        return externalId;
    }
}
