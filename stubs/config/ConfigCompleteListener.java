package config;

// Stand-in for gms OnCompleteListener: told when a task (com.bumptech.glide.d_2) has finished.
public interface ConfigCompleteListener {
    void onComplete(Object task);
}
