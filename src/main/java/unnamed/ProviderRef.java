/*
 * Subtype of SupplierSource that adds no methods, implemented here by the delegating, instance and
 * set providers.
 */
package unnamed;

public interface ProviderRef extends SupplierSource {
}
