package o

import com.app.dream11.core.factory.ServiceFactory

/**
 * The DRS (remote) experiment service: the device's experiment config, started by registering
 * with the experiment store and publishing the experiment names it asks for. Variants read through
 * the service stand in the app's remote config.
 */
class DRSExperimentService(device: DeviceInfo, httpClient: HttpClient) :
  ExperimentConfig(device, httpClient), ExperimentService {

  /**
   * Registration runs before publishing, so the names go out on an already-registered config.
   */
  override fun start() {
    register()
    publish()
  }

  /**
   * Variants are not read from this instance but from the experiment service that ServiceFactory's
   * component provider holds.
   */
  override fun `$values`(): api = ServiceFactory.getInstance().componentProvider.experimentService.`$values`()
}
