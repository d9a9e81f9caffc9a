package Utils;

/**
 * Facade over the AppConstants.PROFILE_LOGIN_ preference file. Every getter reads from that file
 * and every setter writes to it directly, so values outlive this object and the process. The
 * instance itself keeps no copy of them.
 */
public class Profile {
    /**
     * Created lazily by getProfile() and dropped by clearProfile(). Since all accessors go
     * straight to preferences, which instance a caller holds does not change what it reads.
     */
    private static Profile profile = null;
    String tokken;
    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static Profile getProfile() {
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
        profile = null;
        Utility.clearSharedPreferenceFile(AppConstants.PROFILE_LOGIN_);
    }
    /**
     * The key is spelled "tokken" and must match setTokken exactly. Renaming either side would
     * orphan values already saved on devices.
     */
    public String getTokken() {
        String Password_status ;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "tokken");
        return Password_status;
    }

    public void setTokken(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "tokken", tokken);
    }
    /**
     * "Username" here and "UserName" in the Adhdar name accessors differ only in case. They are
     * separate keys holding separate values.
     */
    public String getUsername() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Username");
        return Password_status;
    }

    public void setUsername(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Username", tokken);
    }
    /**
     * The setter and getter both use the key "gettitle_path". The get prefix is part of the stored
     * key and must stay as is for saved values to be found.
     */
    public String gettitle_path() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "gettitle_path");
        return Password_status;
    }

    /**
     * Writes the same "gettitle_path" key that gettitle_path() reads.
     */
    public void setitle_path(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "gettitle_path", tokken);
    }
    public String gethelp1() {
        String help1;
        help1 = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "help1");
        return help1;
    }

    public void sethelp1(String help1) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "help1", help1);
    }
    public String gethelp2() {
        String help2;
        help2 = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "help2");
        return help2;
    }

    public void sethelp2(String help2) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "help2", help2);
    }
    public String gethelp3() {
        String help3;
        help3 = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "help3");
        return help3;
    }

    public void sethelp3(String help3) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "help3", help3);
    }

    public String getSession() {
        String Session;
        Session = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Session");
        return Session;
    }

    public void setSession(String Session) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Session", Session);
    }
    public String getuser_id() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "user_id");
        return Password_status;
    }

    public void setuser_id(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "user_id", tokken);
    }
    public String getMessage_status() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Message_status");
        return Password_status;
    }

    public void setMessage_status(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Message_status", tokken);
    }

    public String getLoanstatus() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Loanstatus");
        return Password_status;
    }

    public void setLoanstatus(String tokken) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Loanstatus", tokken);
    }

    /**
     * Paired with setMobile_Number through the shared key "m_number", even though the method names
     * differ.
     */
    public String getMobileNumber() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "m_number");
        return Password_status;
    }

    public void setMobile_Number(String mobile_no) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "m_number", mobile_no);
    }

    public String getUserAddress() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAddress");
        return Password_status;
    }

    public void setUserAddress(String UserAddress) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAddress", UserAddress);
    }

    /**
     * Stored under "UserName", distinct from the "Username" key used by getUsername.
     */
    public String getUserAdhdarName() {
        String Password_status;
        Password_status = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "UserName");
        return Password_status;
    }

    public void setUserAdhdarName(String UserName) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "UserName", UserName);
    }
    public String getUserAdhdarNumber() {
        String UserAdhdarNumber ;
        UserAdhdarNumber = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAdhdarNumber");
        return UserAdhdarNumber;
    }

    public void setUserAdhdarNumber(String UserAdhdarNumber) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "UserAdhdarNumber", UserAdhdarNumber);
    }
    public String getUserEMAIL() {
        String EMAIL ;
        EMAIL = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "EMAIL");
        return EMAIL;
    }

    public void setUserEMAIL(String EMAIL) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "EMAIL", EMAIL);
    }

    public String getUserAdhdarDOB() {
        String AdhdarDOB ;
        AdhdarDOB = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "AdhdarDOB");
        return AdhdarDOB;
    }

    public void setAdhdarDOB(String AdhdarDOB) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "AdhdarDOB", AdhdarDOB);
    }
    /**
     * Reads the "PANNumber" key. The local variable name does not reflect which key it reads.
     */
    public String getPANNumber() {
        String AdhdarDOB ;
        AdhdarDOB = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "PANNumber");
        return AdhdarDOB;
    }

    public void setPANNumber(String PANNumber) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "PANNumber", PANNumber);
    }
    public String getPrimeMessage() {
        String PrimeMessage ;
        PrimeMessage = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "PrimeMessage");
        return PrimeMessage;
    }

    public void setPrimeMessage(String PrimeMessage) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "PrimeMessage", PrimeMessage);
    }
    public String getPrime49() {
        String Prime49 ;
        Prime49 = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Prime49");
        return Prime49;
    }

    public void setPrime49(String Prime49) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Prime49", Prime49);
    }
    public String getBitsyySalary() {
        String BitsyySalary ;
        BitsyySalary = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyySalary");
        return BitsyySalary;
    }

    public void setBitsyySalary(String BitsyySalary) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyySalary", BitsyySalary);
    }

    /**
     * Writes "BitsyyCash", not "BitsyySalary", whatever the parameter is called.
     */
    public void setBitsyyCash(String BitsyySalary) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyyCash", BitsyySalary);
    }
    public String getBitsyyCash() {
        String BitsyyCash ;
        BitsyyCash = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "BitsyyCash");
        return BitsyyCash;
    }

    public String getReffreance_no1() {
        String Reffreance_no1 ;
        Reffreance_no1 = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no1");
        return Reffreance_no1;
    }

    public void setReffreance_no1(String Reffreance_no1) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no1", Reffreance_no1);
    }


    public String getReffreance_no2() {
        String Reffreance_no2 ;
        Reffreance_no2 = Utility.getDataFromSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no2");
        return Reffreance_no2;
    }

    public void setReffreance_no2(String Reffreance_no2) {
        Utility.setDataInSharedPreference(AppConstants.PROFILE_LOGIN_, "Reffreance_no2", Reffreance_no2);
    }



    /**
     * The Boolean accessors box a primitive boolean, so they never return null.
     */
    public Boolean getLoginScreen(){boolean ad_status;
        ad_status=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoginScreen");
        return ad_status;
    }
    public void setLoginScreen(boolean ad_status){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoginScreen", ad_status);
    }

    public Boolean getStatusAdharcard(){boolean ad_status;
        ad_status=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "ad_status");
        return ad_status;
    }
    public void setStatusAdharcard(boolean ad_status){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "ad_status", ad_status);
    }

    public Boolean getStatusPancard(){boolean Pan_status;
        Pan_status=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "Pan_status");
        return Pan_status;
    }
    public void setStatusPancard(boolean  Pan_status){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "Pan_status", Pan_status);
    }
    /**
     * Pairs with setSPrimeCutomer through the key "PrimeCutomer". Both names must keep that
     * spelling.
     */
    public Boolean getStatusPrimeCutomer(){boolean PrimeCutomer;
        PrimeCutomer=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "PrimeCutomer");
        return PrimeCutomer;
    }
    public void setSPrimeCutomer(boolean  PrimeCutomer){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "PrimeCutomer", PrimeCutomer);
    }
    /**
     * Backed by the key "OverViewActivity", without the Status prefix the method name carries.
     */
    public Boolean getStatusOverViewActivity(){boolean OverViewActivity;
        OverViewActivity=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "OverViewActivity");
        return OverViewActivity;
    }
    public void setStatusOverViewActivity(boolean  StatusOverViewActivity){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "OverViewActivity", StatusOverViewActivity);
    }
    public Boolean getStatusfaceMatchStatus(){boolean faceMatchStatus;
        faceMatchStatus=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "faceMatchStatus");
        return faceMatchStatus;
    }
    public void setStatusfaceMatchStatus(boolean  faceMatchStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "faceMatchStatus", faceMatchStatus);
    }
    public Boolean getStatusbankDetailsStatus(){boolean bankDetailsStatus;
        bankDetailsStatus=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "bankDetailsStatus");
        return bankDetailsStatus;
    }
    public void setStatusbankDetailsStatus(boolean  bankDetailsStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "bankDetailsStatus", bankDetailsStatus);
    }
    public Boolean getStatuscreditscoreStatus(){boolean creditscoreStatus;
        creditscoreStatus=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "creditscoreStatus");
        return creditscoreStatus;
    }
    public void setStatuscreditscoreStatus(boolean  creditscoreStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "creditscoreStatus", creditscoreStatus);
    }
    public Boolean getStatusCompanyDetailsStatus(){boolean CompanyDetailsStatus;
        CompanyDetailsStatus=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CompanyDetailsStatus");
        return CompanyDetailsStatus;
    }
    public void setStatusCompanyDetailsStatus(boolean  CompanyDetailsStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CompanyDetailsStatus", CompanyDetailsStatus);
    }
    public Boolean getStatusCustomerDetailStatus(){boolean CustomerDetailStatus;
        CustomerDetailStatus=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CustomerDetailStatus");
        return CustomerDetailStatus;
    }
    public void setStatusCustomerDetailStatus(boolean  CustomerDetailStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "CustomerDetailStatus", CustomerDetailStatus);
    }

    /**
     * Backed by the key "LoanLevel". The local variable name comes from the customer detail
     * accessor and has no effect.
     */
    public Boolean getStatusLoanLevel(){boolean CustomerDetailStatus;
        CustomerDetailStatus=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoanLevel");
        return CustomerDetailStatus;
    }
    public void setStatusLoanLevel(boolean  LoanLevel){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_, "LoanLevel", LoanLevel);
    }

    /**
     * "Emandate" is its own key, separate from "Esign", despite the shared local name.
     */
    public Boolean getEmandate(){boolean Esign;
        Esign=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Emandate");
        return Esign;
    }
    public void setEmandate(boolean  Esign){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Emandate", Esign);
    }

    public Boolean getStatusEsign(){boolean Esign;
        Esign=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Esign");
        return Esign;
    }
    public void setStatusEsign(boolean  Esign){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Esign", Esign);
    }
    /**
     * Getter for the "Check_loan_elgibilty" key. Unlike its setter, it has no get prefix.
     */
    public Boolean Check_loan_elgibilty(){boolean Check_loan_elgibilty;
        Check_loan_elgibilty=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Check_loan_elgibilty");
        return Check_loan_elgibilty;
    }
    public void setCheck_loan_elgibilty(boolean  Check_loan_elgibilty){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Check_loan_elgibilty", Check_loan_elgibilty);
    }

    /**
     * Reads "kycVideoStatus", whatever the local variable is called.
     */
    public Boolean getkycVideoStatus(){boolean Check_loan_elgibilty;
        Check_loan_elgibilty=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"kycVideoStatus");
        return Check_loan_elgibilty;
    }
    public void setkycVideoStatus(boolean  kycVideoStatus){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"kycVideoStatus", kycVideoStatus);
    }

    /**
     * Backed by the key "Home", shared with setCheck_Home.
     */
    public Boolean getCheck_Home(){boolean Check_loan_elgibilty;
        Check_loan_elgibilty=Utility.getDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Home");
        return Check_loan_elgibilty;
    }
    public void setCheck_Home(boolean  Home  ){
        Utility.setDataInSharedPreferenceBoolen(AppConstants.PROFILE_LOGIN_,"Home", Home);
    }
}
