/*
 * Holds one public boolean, agreed, which starts false until set.
 */
package galtaren.smarterbus.data;

public class TermsAgreement {
    public boolean agreed;
}
