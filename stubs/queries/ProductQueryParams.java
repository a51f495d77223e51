package queries;

import app.timer.ValueHolder;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams (hand-renamed): the storeapi.ProductQuery list. */
public final class ProductQueryParams {
    public final List productList;

    public ProductQueryParams(ValueHolder builder) {
        this.productList = (List) builder.value;
    }
}
