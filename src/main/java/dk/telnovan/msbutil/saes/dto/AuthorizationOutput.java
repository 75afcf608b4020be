/*
 * Mutable holder for a lookup result: the CPR, the first and last name and the list of
 * authorizations, each null until its setter is called; toString includes each authorization's own
 * text.
 */
package dk.telnovan.msbutil.saes.dto;

import java.util.List;

/**
 * The result of an authorization lookup: the person's names and authorizations.
 */
public class AuthorizationOutput {
    private String cpr;
    private String firstName;
    private String lastName;
    /**
     * The getter hands back the very list given to the setter, so changes made through either
     * reference show in the other.
     */
    private List<Authorization> authorizations;

    public String getCpr() {
        return cpr;
    }

    public void setCpr(String cpr) {
        this.cpr = cpr;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public List<Authorization> getAuthorizations() {
        return authorizations;
    }

    public void setAuthorizations(List<Authorization> authorizations) {
        this.authorizations = authorizations;
    }

    @Override
    public String toString() {
        return "AuthorizationOutput [cpr=" + cpr + ", firstName=" + firstName + ", lastName=" + lastName
                + ", authorizations=" + authorizations + "]";
    }
}
