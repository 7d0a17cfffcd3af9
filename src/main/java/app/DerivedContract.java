/*
 * Adds no members to BaseContract and only gives that contract another type name.
 */
package app;

public interface DerivedContract extends BaseContract
{
}
