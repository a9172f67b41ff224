/*
 * Declares no endpoints; ApiManager still builds a Retrofit proxy for it.
 */
package com.welrinix.vanthinkteacher.api.ranking;

public interface RankingApi {

}
