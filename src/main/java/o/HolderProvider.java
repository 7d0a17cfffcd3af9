/*
 * Declares one method that hands out a HolderBinding on request.
 */
package o;

interface HolderProvider {

  HolderBinding holder();
}
