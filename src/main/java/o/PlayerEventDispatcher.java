/*
 * Adapter that receives each VideoEvent from the player and forwards it to one
 * PlayerEventsListener method chosen by the event's name. The names didSetVideo, play, pause and
 * end all go to onPlaybackStateChanged, and each other known name has its own callback. The event
 * object is passed on unchanged. Unknown names are dropped, and nothing is called while the
 * delegate is null.
 */
package o;

final class PlayerEventDispatcher implements VideoEventListener {
   /**
    * May be null; every branch checks it before calling.
    */
   final PlayerEventsListener delegate;

   @Override
   public void onEvent(VideoEvent toPathStringBundle) {
      String eventName = toPathStringBundle.getName();
      // Switches on the name's hash first and confirms with equals, because different strings can
      // share a hash. A name that hits a case but fails equals reaches break and is ignored.
      switch(eventName.hashCode()) {
      case -1645818152:
         if (eventName.equals("didSetVideo") && this.delegate != null) {
            this.delegate.onPlaybackStateChanged(toPathStringBundle);
         }
         break;
      case -1349867671:
         if (eventName.equals("onError") && this.delegate != null) {
            this.delegate.onError(toPathStringBundle);
         }
         break;
      case -1001078227:
         if (eventName.equals("progress") && this.delegate != null) {
            this.delegate.onProgress(toPathStringBundle);
         }
         break;
      case -692608642:
         if (eventName.equals("adBreakEnded") && this.delegate != null) {
            this.delegate.onAdBreakEnded(toPathStringBundle);
         }
         break;
      case -167414203:
         if (eventName.equals("adBreakStarted") && this.delegate != null) {
            this.delegate.onAdBreakStarted(toPathStringBundle);
         }
         break;
      case -71308818:
         if (eventName.equals("buffering_completed") && this.delegate != null) {
            this.delegate.onBufferingCompleted(toPathStringBundle);
         }
         break;
      case 100571:
         if (eventName.equals("end") && this.delegate != null) {
            this.delegate.onPlaybackStateChanged(toPathStringBundle);
         }
         break;
      case 3443508:
         if (eventName.equals("play") && this.delegate != null) {
            this.delegate.onPlaybackStateChanged(toPathStringBundle);
         }
         break;
      case 106440182:
         if (eventName.equals("pause") && this.delegate != null) {
            this.delegate.onPlaybackStateChanged(toPathStringBundle);
         }
         break;
      case 108386723:
         if (eventName.equals("ready") && this.delegate != null) {
            this.delegate.onReady(toPathStringBundle);
         }
         break;
      case 396935396:
         if (eventName.equals("buffering_started") && this.delegate != null) {
            this.delegate.onBufferingStarted(toPathStringBundle);
         }
         break;
      case 681707844:
         if (eventName.equals("seek_completed") && this.delegate != null) {
            this.delegate.onSeekCompleted(toPathStringBundle);
         }
         break;
      case 1529794810:
         if (eventName.equals("videoInfoKnown") && this.delegate != null) {
            this.delegate.onVideoInfoKnown(toPathStringBundle);
         }
      }

   }

   PlayerEventDispatcher(PlayerEventsListener delegate) {
      this.delegate = delegate;
   }
}
