/*
 * Subinterface of BaseContract that declares nothing further.
 */
package app;

public interface ExtendedContract extends BaseContract {

}
