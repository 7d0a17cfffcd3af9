package com.alralin.commons.wallets;

/**
 * <i>PayInstrumentItemDetails</i> interface encapsulates generic pay instrument information.
 *
 * <p>This provides a common interface to different pay instruments.</p>
 *
 * @property iconUrl Pay instrument logo representation.
 * @property title Description title of the pay instrument.
 * @property subtitle Sub-label to describe the pay instrument.
 * @property otherInfo Any other information that needs to be associated with this pay instrument.
 */
public interface PayInstrumentItemDetails {
  /**
   * Implementations supply display text and artwork so callers can list different pay instruments
   * the same way.
   */
  String getIconUrl();
  String getTitle();
  String getSubtitle();
  String getOtherInfo();
}
