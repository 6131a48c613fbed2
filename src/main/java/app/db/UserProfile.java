/*
 * Mutable holder for a user's name, email, mobile number and date of birth, stored as unchecked
 * Strings that stay null until set.
 */
package app.db;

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

    /**
     * Stores the text as given, with no date format check.
     */
    public void setDOB(String dateOfBirth) {
        dob = dateOfBirth;
    }

    public void setEmail(String emailAddress) {
        email = emailAddress;
    }

    public void setMobile(String mobileNumber) {
        mobile = mobileNumber;
    }

    public void setName(String userName) {
        name = userName;
    }
}
