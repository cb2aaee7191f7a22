/*
 * Keeps the full generic list type of ProductDetailsData so Jackson can read a JSON array into it.
 */
package com.meldatro.apps.areacalculator.manager;

import com.meldatro.apps.areacalculator.data.ProductDetailsData;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

public final class ProductDetailsListTypeReference extends TypeReference<ArrayList<ProductDetailsData>> {
}
