/*
 * Wraps a Facebook Graph "me" request in an RxJava Observable so that login code can subscribe for
 * the user's profile. Each subscription builds and fires its own asynchronous request with the
 * login's access token, and asks for only the id, email, first name and last name. The callback
 * turns the JSON into a UserResponse that also carries the token string. It then emits that value
 * and completes. It emits an error instead when the body is missing, has no id, or fails to parse.
 */
package com.nortavo.neighborfavor.io.facebook;

import android.os.Bundle;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.nortavo.neighborfavor.utils.FavorLog;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

public class FacebookManager {

  /**
   * Observable.create makes this cold: no request is sent until something subscribes, and two
   * subscriptions send two requests.
   */
  public Observable<UserResponse> fetchUserDetailsAfterLogin(final LoginResult loginResult) {
    return Observable.create(new Observable.OnSubscribe<UserResponse>() {
      @Override
      public void call(final Subscriber<? super UserResponse> subscriber) {
        GraphRequest request = GraphRequest.newMeRequest(
            loginResult.getAccessToken(),
            new GraphRequest.GraphJSONObjectCallback() {
              @Override
              public void onCompleted(JSONObject object, GraphResponse response) {
                if (object == null) {
                  final Throwable err = new NullPointerException("Facebook response is malformed");
                  FavorLog.w(err, "Error fetching user details from Facebook");
                  subscriber.onError(err);
                  return;
                }
                try {
                  // Absent keys give null rather than throwing, so only the id is required; a
                  // missing email or name passes through as null.
                  final String fbid = getStringOrNullFromJson(object, "id");
                  final String firstName = getStringOrNullFromJson(object, "first_name");
                  final String lastName = getStringOrNullFromJson(object, "last_name");
                  final String email = getStringOrNullFromJson(object, "email");
                  if (fbid == null) {
                    final Throwable err = new NullPointerException("Facebook response is malformed");
                    FavorLog.w(err, "Error fetching user details from Facebook");
                    subscriber.onError(err);
                    return;
                  }
                  UserResponse res = new UserResponse(
                      fbid,
                      firstName,
                      lastName,
                      loginResult.getAccessToken().getToken(),
                      email);

                  // A successful request delivers exactly one value followed by completion.
                  subscriber.onNext(res);
                  subscriber.onCompleted();
                } catch (JSONException e) {
                  FavorLog.w(e, "Error fetching user details from Facebook");
                  subscriber.onError(e);
                }
              }
            });

        Bundle parameters = new Bundle();
        // Limits the Graph response to the four fields the callback reads.
        parameters.putString("fields", "id,email,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
      }
    });
  }

  /**
   * The has check guards getString, which throws JSONException for a key that is not present.
   */
  private String getStringOrNullFromJson(JSONObject object, String key) throws JSONException {
    return object.has(key) ? object.getString(key) : null;
  }
}
