/*
 * Declares no endpoints; ApiManager still builds a Retrofit proxy for it.
 */
package com.welrinix.vanthinkteacher.api.inventory;

public interface InventoryApi {

}
