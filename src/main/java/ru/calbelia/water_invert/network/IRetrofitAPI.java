/*
 * Fetches atlas.json from the server base URL as one Content.
 */
package ru.calbelia.water_invert.network;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface IRetrofitAPI {
  @GET("atlas.json")
  Single<Content> atlas();
}
