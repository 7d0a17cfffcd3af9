/*
 * Holds a map from products to detail lists and encodes it as just the list of keys. Detail lists
 * therefore don't survive a round trip, because decoding rebuilds the map with an empty list for
 * each product. The nested Serializer, also exposed as Companion, pairs encode and decode with the
 * STRProductData descriptor.
 */
package o;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductData {
	public static final class Serializer implements ValueSerializer {
		@Override
		public TypeDescriptor getDescriptor() {
			return ProductData.DESCRIPTOR;
		}

		@Override
		public Object deserialize(ValueDecoder decoder) {
			RuntimeChecks.checkNotNullParameter(decoder, "decoder");
			Iterable items = (List) decoder.decodeValue(ListSerializers.listOf(Product.Holder.SERIALIZER));
			// The capacity comes from the decoded count, or 10 when none is available, and is
			// raised to at least 16. LinkedHashMap keeps the decoded order, and a product that
			// appears twice keeps a single entry.
			Map destination = new LinkedHashMap<>(RangeUtils.atLeast(MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(items, 10)), 16));
			for (Object item : items) {
				destination.put(item, CollectionUtils.emptyList());
			}
			Map products = MapUtils.copy(destination);
			return new ProductData(products);
		}

		@Override
		public void serialize(ValueEncoder encoder, Object value) {
			ProductData productData = (ProductData) value;
			RuntimeChecks.checkNotNullParameter(encoder, "encoder");
			RuntimeChecks.checkNotNullParameter(productData, "value");
			ValueSerializer listSerializer = ListSerializers.listOf(Product.Holder.SERIALIZER);
			Map<Product, List<ProductDetail>> products = productData.products;
			Set<Product> keys;
			List keyList;
			// A null map or null key set is encoded as an empty list, so decoding it yields a
			// ProductData with no products.
			if (products != null && (keys = products.keySet()) != null) {
				keyList = CollectionUtils.toList(keys);
			} else {
				keyList = null;
			}
			encoder.encodeValue(listSerializer, keyList == null ? CollectionUtils.emptyList() : keyList);
		}
	}

	public final Map<Product, List<ProductDetail>> products;

	public static final Serializer Companion = new Serializer();

	public static final TypeDescriptor DESCRIPTOR = Descriptors.create("STRProductData", SerialKinds.Primitive.INSTANCE);

	public ProductData(Map<Product, List<ProductDetail>> products) {
		this.products = products;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ProductData)) {
			return false;
		}
		ProductData productData = (ProductData) other;
		return RuntimeChecks.areEqual(this.products, productData.products);
	}

	/**
	 * A null map hashes to 0.
	 */
	@Override
	public int hashCode() {
		Map<Product, List<ProductDetail>> map = this.products;
		return map != null ? map.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "STRProductData(products=" + this.products + ')';
	}
}
