package o;

import com.app.dream11.model.IAppDataProvider;

/**
 * Payment feature flags read from the app service.
 */
public final class PaymentFlags extends BaseDataModel {
  private final AppService appService;

  @setPopDirection
  public PaymentFlags(
      IAppDataProvider dataProvider,
      ServiceProvider serviceProvider,
      onAnimationUpdate<MessagePool> messagePool
  ) {
    super(dataProvider, serviceProvider);
    addFragmentOnAttachListener.Instrument(dataProvider, "dataProvider");
    addFragmentOnAttachListener.Instrument(serviceProvider, "serviceProvider");
    addFragmentOnAttachListener.Instrument(messagePool, "messagePool");
    AppService service = serviceProvider.getAppService();
    addFragmentOnAttachListener.InstrumentAction(service, "serviceProvider.appService");
    appService = service;
  }

  /**
   * @return If payments are enabled
   */
  public final boolean isAlraLinEnabled() {
    return appService.getRemoteFlag("is_alralin_enabled");
  }

  /**
   * @return App name for the Paytm SDK
   */
  public final String getPaytmSdkAppName() {
    String appName = appService.fetchRemoteConfig("paytm_sdk_app_name");
    addFragmentOnAttachListener.InstrumentAction((Object) appName,
        "appService.fetchRemoteCo…tants.PAYTM_SDK_APP_NAME)");
    return appName;
  }

  /**
   * @return If the SDK flow for Paytm integration should be used
   */
  public final boolean isPaytmSdkFlowEnabled() {
    return appService.getRemoteFlag("is_paytm_sdk_flow_enabled");
  }

  /**
   * @return If the payment mock should be used
   */
  public final boolean shouldUseAlraLinMock() {
    return appService.getRemoteFlag("should_use_dream_pay_mock");
  }
}
