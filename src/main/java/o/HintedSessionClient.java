/*
 * Builds an SDK client that registers itself with its session factory, then attempts a hinted
 * global session and only logs an exception, so construction still succeeds.
 */
package o;

import com.conviva.sdk.Client;

public class HintedSessionClient extends Client {
   public HintedSessionClient(ClientConfig config, ClientServices services, String version) {
      super(config, services, version);
      this._sessionFactory.setClient(this);

      try {
         this.createHintedGlobalSession();
      } catch (Exception e) {
         this._logger.error("Failed to create Hinted Global session");
      }

   }
}
