/*
 * Copies the ByteString into a new okio Buffer that the response parser can then read from.
 */
package o

import okio.Buffer
import okio.ByteString

/** Opens a response held in memory for the response parser. */
class getStreamMinVolume {
  fun Instrument(byteString: ByteString): Buffer = Buffer().write(byteString)
}
