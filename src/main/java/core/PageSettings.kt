package core

/** The OTP fields of the matched bank page, as the OTP sheet reads them. */
typealias PageSettings = shared.OtpPageConfig
