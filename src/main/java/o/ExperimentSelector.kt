/*
 * Picks the default experiment service for automator or perf builds and the DRS one otherwise,
 * then starts it during construction.
 */
package o

class ExperimentSelector(
  device: DeviceInfo,
  httpClient: HttpClient,
) {

  private var experiment: ExperimentService? = null

  init {
    experiment = if (BuildFlags.isAutomatorBuild || BuildFlags.isPerfBuild) {
      DefaultExperimentService(device, httpClient)
    } else {
      DRSExperimentService(device, httpClient)
    }
    // Runs after the assignment, so start acts on the chosen service.
    start()
  }

  fun start() {
    experiment?.start()
  }

  fun drsExperimentService(): DRSExperimentService {
    return experiment as DRSExperimentService
  }

  fun experimentNames(): KeyStream<String> {
    return (experiment as ExperimentConfig).getStoreKeys()
  }
}
