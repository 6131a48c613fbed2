package app.db;

/**
 * Plain holder for profile fields. All values are Strings, and the date of birth is not parsed
 * here. Unset fields are null.
 */
public class UserProfile {
    String dob;
    String email;
    String mobile;
    String name;

    public String getDOB() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setDOB(String str) {
        dob = str;
    }

    public void setEmail(String str) {
        email = str;
    }

    public void setMobile(String str) {
        mobile = str;
    }

    public void setName(String str) {
        name = str;
    }
}
