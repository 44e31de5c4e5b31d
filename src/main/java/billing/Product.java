/*
 * Immutable value holding a product's sku, price and currency code, all strings; it is compared,
 * hashed and printed by all three fields.
 */
package billing;

import com.google.gson.internal.p_2;

public final class Product {

	public final String price;
	public final String priceCurrencyCode;

	public final String sku;

	public Product(String sku, String price, String priceCurrencyCode) {
		this.sku = sku;
		this.price = price;
		this.priceCurrencyCode = priceCurrencyCode;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Product)) {
			return false;
		}
		Product product = (Product) obj;
		// Fields are compared through p_2.c in the order sku, price, currency, and false is
		// returned at the first pair that fails.
		if (!p_2.c(this.sku, product.sku)) {
			return false;
		}
		if (!p_2.c(this.price, product.price)) {
			return false;
		}
		return p_2.c(this.priceCurrencyCode, product.priceCurrencyCode);
	}

	@Override
	public final int hashCode() {
		// Field hashes a, b, c combine as (a*31+b)*31+c, that is 961a+31b+c with int wraparound; a
		// null field throws here.
		return (this.sku.hashCode() * 31 + this.price.hashCode()) * 31 + this.priceCurrencyCode.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb2 = new StringBuilder("Product(sku=");
		sb2.append(this.sku);
		sb2.append(", price=");
		sb2.append(this.price);
		sb2.append(", priceCurrencyCode=");
		sb2.append(this.priceCurrencyCode);
		sb2.append(")");
		return sb2.toString();
	}
}
