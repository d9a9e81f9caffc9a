/*
 * Holds the e-sign settings: a logo, the target environment, the service mode and the sign-in
 * mode.
 */
package com.torvenor.in.esign2sdk;

public class TorvenorConfig {
    private String logo, aadhaarId, virtualId;
    private TorvenorEnvironment environment;
    private TorvenorServiceMode serviceMode;
    /**
     * Starts as OTP, and since nothing here reassigns it, getAuthMode never returns null.
     */
    private TorvenorAuthMode authMode = TorvenorAuthMode.OTP;

    public void setLogo(String logo) { this.logo = logo; }

    public void setEnvironment(TorvenorEnvironment environment) { this.environment = environment; }

    public void setServiceMode(TorvenorServiceMode serviceMode) { this.serviceMode = serviceMode; }

    public String getLogo() { return logo; }

    public TorvenorEnvironment getEnvironment() { return environment; }

    public TorvenorServiceMode getServiceMode() { return serviceMode; }

    public TorvenorAuthMode getAuthMode() { return authMode; }

    public String getAadhaarId() { return aadhaarId; }

    public String getVirtualId() { return virtualId; }
}
