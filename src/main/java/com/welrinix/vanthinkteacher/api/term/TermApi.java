/*
 * Declares no endpoints; ApiManager still builds a Retrofit proxy for it.
 */
package com.welrinix.vanthinkteacher.api.term;

public interface TermApi {

}
