/*
 * Keeps the signed-in user's data in one shared-preference file named by
 * AppConstants.PROFILE_LOGIN_, as strings and booleans read and written through Utility. Callers
 * reach it through the single instance from getProfile(). Each getter reads and each setter writes
 * its preference key straight away, so nothing is cached in the object and every instance sees the
 * same values. clearProfile() empties the file and drops the instance, and the next getProfile()
 * call starts over against the empty file. Each getter and setter pair must use the identical key
 * string, or writes and reads miss each other.
 */
package Utils;

public class Profile {
    /**
     * The single shared instance, created on first use by getProfile(). It holds no profile
     * values, so discarding it loses no data.
     */
    private static Profile profile = null;
    /**
     * getTokken() and setTokken() do not touch this field; the stored token lives under the
     * preference key "tokken".
     */
    String tokken;
    public static Profile getProfile() {
        // Creates the instance on first call; later calls return the same object until
        // clearProfile() sets it back to null.
        if (profile == null) {
            profile = new Profile();
        }
        return profile;
    }
    /**
     * Wipes the stored login data and drops the instance, whether or not getProfile() has run in
     * the current process.
     */
    public static void clearProfile() {
        // The instance is dropped before the file is cleared. A later getProfile() therefore
        // builds a new object that reads from the emptied file.
        profile = null;
        Utility.clearSharedPreferenceFile(AppConstants.PROFILE_LOGIN_);
    }
    public String getTokken() {
        // Reads the same "tokken" key that setTokken() writes. Changing the spelling in only one
        // of the two would make the getter miss values saved by the setter.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "tokken");
    }

    public void setTokken(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "tokken", tokken);
    }
    public String getUsername() {
        // The key "Username" is separate from "UserName", which getUserAdhdarName() uses.
        // Preference keys are case-sensitive, so these are two independent stored values.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Username");
    }

    public void setUsername(String Username) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Username", Username);
    }
    public String gettitle_path() {
        // The getter and setter names differ in spelling, but both use the key "gettitle_path".
        // That literal string is the link between the pair.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "gettitle_path");
    }

    public void setitle_path(String title_path) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "gettitle_path", title_path);
    }
    public String gethelp1() {
        // help1, help2 and help3 are three independent keys. Writing one never changes the other
        // two.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "help1");
    }

    public void sethelp1(String help1) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "help1", help1);
    }
    public String gethelp2() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "help2");
    }

    public void sethelp2(String help2) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "help2", help2);
    }
    public String gethelp3() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "help3");
    }

    public void sethelp3(String help3) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "help3", help3);
    }

    public String getSession() {
        // Stored as a plain string under "Session", alongside the token. clearProfile() wipes it
        // together with every other key in the file.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Session");
    }

    public void setSession(String Session) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Session", Session);
    }
    public String getuser_id() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "user_id");
    }

    public void setuser_id(String user_id) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "user_id", user_id);
    }
    public String getMessage_status() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Message_status");
    }

    public void setMessage_status(String Message_status) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Message_status", Message_status);
    }

    public String getLoanstatus() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Loanstatus");
    }

    public void setLoanstatus(String Loanstatus) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Loanstatus", Loanstatus);
    }

    public String getMobileNumber() {
        // getMobileNumber() pairs with setMobile_Number(); both use the key "m_number". The key
        // does not match either method name, so search by the key when tracing where the number is
        // written.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "m_number");
    }

    public void setMobile_Number(String mobile_no) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "m_number", mobile_no);
    }

    public String getUserAddress() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAddress");
    }

    public void setUserAddress(String UserAddress) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAddress", UserAddress);
    }

    public String getUserAdhdarName() {
        // Reads "UserName", the key setUserAdhdarName() writes. This is not the "Username" value
        // returned by getUsername(), even though the names look alike.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "UserName");
    }

    public void setUserAdhdarName(String UserName) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "UserName", UserName);
    }
    public String getUserAdhdarNumber() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAdhdarNumber");
    }

    public void setUserAdhdarNumber(String UserAdhdarNumber) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAdhdarNumber", UserAdhdarNumber);
    }
    public String getUserEMAIL() {
        // The value is stored under the short key "EMAIL", not under the method name.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "EMAIL");
    }

    public void setUserEMAIL(String EMAIL) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "EMAIL", EMAIL);
    }

    public String getUserAdhdarDOB() {
        // Pairs with setAdhdarDOB(), whose name has no "User" prefix. Both use the key
        // "AdhdarDOB".
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "AdhdarDOB");
    }

    public void setAdhdarDOB(String AdhdarDOB) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "AdhdarDOB", AdhdarDOB);
    }
    public String getPANNumber() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "PANNumber");
    }

    public void setPANNumber(String PANNumber) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "PANNumber", PANNumber);
    }
    public String getPrimeMessage() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "PrimeMessage");
    }

    public void setPrimeMessage(String PrimeMessage) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "PrimeMessage", PrimeMessage);
    }
    public String getPrime49() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Prime49");
    }

    public void setPrime49(String Prime49) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Prime49", Prime49);
    }
    public String getBitsyySalary() {
        // "BitsyySalary" and "BitsyyCash" are separate keys. Their setters and getters can be
        // called in any order relative to each other.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyySalary");
    }

    public void setBitsyySalary(String BitsyySalary) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyySalary", BitsyySalary);
    }

    public void setBitsyyCash(String BitsyyCash) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyyCash", BitsyyCash);
    }
    public String getBitsyyCash() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyyCash");
    }

    public String getReffreance_no1() {
        // "Reffreance_no1" and "Reffreance_no2" are stored independently. Setting one leaves the
        // other as it was.
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no1");
    }

    public void setReffreance_no1(String Reffreance_no1) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no1", Reffreance_no1);
    }


    public String getReffreance_no2() {
        return Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no2");
    }

    public void setReffreance_no2(String Reffreance_no2) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no2", Reffreance_no2);
    }



    public Boolean getLoginScreen(){
        // From here on, values go through Utility's boolean helpers. Getters return a boxed
        // Boolean while setters take a primitive boolean. These flags live in the same
        // PROFILE_LOGIN_ file as the strings, so clearProfile() resets them too.
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoginScreen");
    }
    public void setLoginScreen(boolean LoginScreen){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoginScreen", LoginScreen);
    }

    public Boolean getStatusAdharcard(){
        // The flag is stored under the key "ad_status", not under the method name.
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "ad_status");
    }
    public void setStatusAdharcard(boolean ad_status){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "ad_status", ad_status);
    }

    public Boolean getStatusPancard(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "Pan_status");
    }
    public void setStatusPancard(boolean  Pan_status){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "Pan_status", Pan_status);
    }
    public Boolean getStatusPrimeCutomer(){
        // getStatusPrimeCutomer() pairs with setSPrimeCutomer(), despite the different prefixes.
        // Both use the key "PrimeCutomer".
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "PrimeCutomer");
    }
    public void setSPrimeCutomer(boolean  PrimeCutomer){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "PrimeCutomer", PrimeCutomer);
    }
    public Boolean getStatusOverViewActivity(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "OverViewActivity");
    }
    public void setStatusOverViewActivity(boolean  StatusOverViewActivity){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "OverViewActivity", StatusOverViewActivity);
    }
    public Boolean getStatusfaceMatchStatus(){
        // Each status flag in this run has its own key. No setter reads or changes another flag,
        // so any ordering between steps is left to the callers.
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "faceMatchStatus");
    }
    public void setStatusfaceMatchStatus(boolean  faceMatchStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "faceMatchStatus", faceMatchStatus);
    }
    public Boolean getStatusbankDetailsStatus(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "bankDetailsStatus");
    }
    public void setStatusbankDetailsStatus(boolean  bankDetailsStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "bankDetailsStatus", bankDetailsStatus);
    }
    public Boolean getStatuscreditscoreStatus(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "creditscoreStatus");
    }
    public void setStatuscreditscoreStatus(boolean  creditscoreStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "creditscoreStatus", creditscoreStatus);
    }
    public Boolean getStatusCompanyDetailsStatus(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CompanyDetailsStatus");
    }
    public void setStatusCompanyDetailsStatus(boolean  CompanyDetailsStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CompanyDetailsStatus", CompanyDetailsStatus);
    }
    public Boolean getStatusCustomerDetailStatus(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CustomerDetailStatus");
    }
    public void setStatusCustomerDetailStatus(boolean  CustomerDetailStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CustomerDetailStatus", CustomerDetailStatus);
    }

    /**
     * Backed by the key "LoanLevel".
     */
    public Boolean getStatusLoanLevel(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoanLevel");
    }
    public void setStatusLoanLevel(boolean  LoanLevel){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoanLevel", LoanLevel);
    }

    /**
     * "Emandate" is its own key, separate from "Esign".
     */
    public Boolean getEmandate(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Emandate");
    }
    public void setEmandate(boolean  Emandate){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Emandate", Emandate);
    }

    public Boolean getStatusEsign(){
        // Written and read under "Esign". Setting it leaves "Emandate" untouched.
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Esign");
    }
    public void setStatusEsign(boolean  Esign){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Esign", Esign);
    }
    public Boolean Check_loan_elgibilty(){
        // Despite lacking a "get" prefix, this is the reader for the flag that
        // setCheck_loan_elgibilty() writes under "Check_loan_elgibilty".
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Check_loan_elgibilty");
    }
    public void setCheck_loan_elgibilty(boolean  Check_loan_elgibilty){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Check_loan_elgibilty", Check_loan_elgibilty);
    }

    public Boolean getkycVideoStatus(){
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"kycVideoStatus");
    }
    public void setkycVideoStatus(boolean  kycVideoStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"kycVideoStatus", kycVideoStatus);
    }

    public Boolean getCheck_Home(){
        // getCheck_Home() and setCheck_Home() share the key "Home".
        return Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Home");
    }
    public void setCheck_Home(boolean  Home  ){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Home", Home);
    }
}
