/*
 * Defines a callback that supplies an Executor and checks a JSONObject against a key.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonExecutorCallback {
   Executor getExecutor();

   boolean validate(JSONObject json, String key);
}
