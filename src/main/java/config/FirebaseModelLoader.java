package config;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jalnolin.storagecleaner.filemanager.data.models.FirebaseModel;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;

import java.lang.reflect.Field;

import app.annotations.FirebaseKey;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Controller's remote-config fetch is done: each ad placement's value ({"id", "show",
 * "cta_color", "collapsible"}) is read under its FirebaseKey and the lot becomes
 * Controller.firebaseModel. A placement with no (or an unreadable) value keeps its default, which
 * shows no ad.
 */
public final class FirebaseModelLoader implements OnCompleteListener {

    public final Controller controller;

    public FirebaseModelLoader(Controller controller) {
        this.controller = controller;
    }

    @Override
    public void onComplete(Object task) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        JsonObject placements = new JsonObject();
        for (Field field : FirebaseModel.class.getDeclaredFields()) {
            FirebaseKey key = field.getAnnotation(FirebaseKey.class);
            if (key == null) continue;
            String value = config.getString(key.value());
            if (value == null || value.isEmpty()) continue;
            try {
                placements.add(key.value(), JsonParser.parseString(value));
            } catch (JsonParseException e) {
                Log.e("Controller", "Bad remote value for " + key.value(), e);
            }
        }
        // Model fields are named by their FirebaseKey; placement fields carry Gson's @SerializedName.
        Gson gson = new GsonBuilder()
                .setFieldNamingStrategy(f -> f.getAnnotation(FirebaseKey.class) != null
                        ? f.getAnnotation(FirebaseKey.class).value()
                        : f.getName())
                .create();
        Controller.firebaseModel = gson.fromJson(placements, FirebaseModel.class);
    }
}
