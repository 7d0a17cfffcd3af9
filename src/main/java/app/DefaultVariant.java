/*
 * Final subclass of VariantBase that adds no members of its own.
 */
package app;

public final class DefaultVariant extends VariantBase
{
}
