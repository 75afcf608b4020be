/*
 * Mutable holder for one authorization's code, education code and education name; each field
 * starts as null and is filled through its setter, and toString prints all three.
 */
package dk.telnovan.msbutil.saes.dto;

/**
 * One health-professional authorization of a person.
 */
public class Authorization {
    private String authorizationCode;
    private String educationCode;
    private String educationName;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getEducationCode() {
        return educationCode;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    @Override
    public String toString() {
        // An unset field appears as null in the text, for example "Authorization
        // [authorizationCode=null, ...]".
        return "Authorization [authorizationCode=" + authorizationCode + ", educationCode=" + educationCode
                + ", educationName=" + educationName + "]";
    }
}
