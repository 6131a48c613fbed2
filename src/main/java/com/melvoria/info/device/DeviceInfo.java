/*
 * Value object holding the device facts sent with requests: network address, make and model, OS
 * and its version, screen size, language, carrier, connection type, identifiers and user agent.
 * Instances are made either by filling a DeviceInfoBuilder's package-visible fields and calling
 * build, which passes them positionally to the full constructor, or by copying another instance.
 * All fields are final, so an instance never changes after construction.
 */
package com.melvoria.info.device;

/**
 * Immutable device snapshot reported in requests.
 */
public class DeviceInfo{

    /**
     * Nothing in this class checks fields for null; an unset value stays null.
     */
    public final DeviceType deviceType;
    /**
     * device info can be obtained from android.os.Build
     */
    public final String ip, make, model, os, osVersion, hardwareVersion, language, carrier, ifa, macAddress, userAgent;
    /**
     * javaScriptSupport is set to 1 by DeviceInfoProvider in both save and load.
     */
    public final int displayWidth, displayHeight, /* will be always 1*/ javaScriptSupport;
    public final ConnectionType connectionType;

    /**
     * Copy constructor. It copies references only, which is enough because every field is
     * immutable or a string.
     */
    public DeviceInfo(final DeviceInfo deviceInfo2) {
        // A null argument throws NullPointerException here, because the first step reads one of
        // its fields.
        this.ip = deviceInfo2.ip;
        this.deviceType = deviceInfo2.deviceType;
        this.make = deviceInfo2.make;
        this.model = deviceInfo2.model;
        this.os = deviceInfo2.os;
        this.osVersion = deviceInfo2.osVersion;
        this.hardwareVersion = deviceInfo2.hardwareVersion;
        this.displayWidth = deviceInfo2.displayWidth;
        this.displayHeight = deviceInfo2.displayHeight;
        this.javaScriptSupport = deviceInfo2.javaScriptSupport;
        this.language = deviceInfo2.language;
        this.carrier = deviceInfo2.carrier;
        this.connectionType = deviceInfo2.connectionType;
        this.ifa = deviceInfo2.ifa;
        this.macAddress = deviceInfo2.macAddress;
        this.userAgent = deviceInfo2.userAgent;
    }

    /**
     * The parameter order must match the call in DeviceInfoBuilder.build, because many adjacent
     * parameters share a type.
     */
    public DeviceInfo(final String ip,
                       final DeviceType deviceType,
                       final String make,
                       final String model,
                       final String os,
                       final String osVersion,
                       final String hardwareVersion,
                       final int displayWidth,
                       final int displayHeight,
                       final int javaScriptSupport,
                       final String language,
                       final String carrier,
                       final ConnectionType connectionType,
                       final String ifa,
                       final String macAddress,
                       final String userAgent) {
        // Values are stored exactly as passed, with no defaults and no validation, so a builder
        // field that was never set arrives as null or 0.
        this.ip = ip;
        this.deviceType = deviceType;
        this.make = make;
        this.model = model;
        this.os = os;
        this.osVersion = osVersion;
        this.hardwareVersion = hardwareVersion;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.javaScriptSupport = javaScriptSupport;
        this.language = language;
        this.carrier = carrier;
        this.connectionType = connectionType;
        this.ifa = ifa;
        this.macAddress = macAddress;
        this.userAgent = userAgent;
    }

    /**
     * Each call returns a new empty builder whose ints start at 0 and whose references start at
     * null.
     */
    public static DeviceInfoBuilder builder() {
        return new DeviceInfoBuilder();
    }

    @SuppressWarnings({"JavaDoc", "JavadocDeclaration", "unused", "WeakerAccess"})
    public static final class DeviceInfoBuilder {
        // Package-visible, so code in this package assigns them directly; the builder declares no
        // setter methods.
        String ip, make, model, os, osVersion, hardwareVersion, language, carrier, ifa, macAddress, userAgent;
        int displayWidth, displayHeight, /* will be always 1*/ javaScriptSupport;
        ConnectionType connectionType;
        DeviceType deviceType;

        // Private, so builder() is the only way to obtain an instance.
        private DeviceInfoBuilder() {
        }

        /**
         * @return {@link DeviceInfo}
         */
        public final DeviceInfo build() {
            // The arguments are passed by position, so any change here must follow the
            // constructor's parameter order.
            return new DeviceInfo(ip, deviceType, make, model, os, osVersion, hardwareVersion, displayWidth, displayHeight, javaScriptSupport, language, carrier, connectionType, ifa, macAddress, userAgent);
        }


    }

    @Override
    public String toString() {
        // Strings are wrapped in quotes and other values are not. A null string therefore prints
        // as 'null' with quotes, while a null enum prints as bare null.
        return "DeviceInfo{" +
                "ip='" + this.ip + '\'' +
                ", deviceType=" + this.deviceType +
                ", make='" + this.make + '\'' +
                ", model='" + this.model + '\'' +
                ", os='" + this.os + '\'' +
                ", osVersion='" + this.osVersion + '\'' +
                ", hardwareVersion='" + this.hardwareVersion + '\'' +
                ", displayWidth=" + this.displayWidth +
                ", displayHeight=" + this.displayHeight +
                ", javaScriptSupport=" + this.javaScriptSupport +
                ", language='" + this.language + '\'' +
                ", carrier='" + this.carrier + '\'' +
                ", connectionType=" + this.connectionType +
                ", ifa='" + this.ifa + '\'' +
                ", macAddress='" + this.macAddress + '\'' +
                ", userAgent='" + this.userAgent + '\'' +
                '}';
    }
}
