/*
 * Variants are read not from this instance but from the experiment service held by
 * ServiceFactory's component provider.
 */
package o

import com.app.dream11.core.factory.ServiceFactory

/**
 * The experiment service of automator and performance builds: the device's experiment config
 * that publishes nothing, so every experiment answers its built-in default.
 */
class DefaultExperimentService(device: DeviceInfo, httpClient: HttpClient) :
  ExperimentConfig(device, httpClient), ExperimentService {

  override fun `$values`(): api = ServiceFactory.getInstance().componentProvider.experimentService.`$values`()
}
