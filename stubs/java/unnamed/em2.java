package unnamed;

/** Volley: a request, marked when its response is delivered (zzp) and tagged with events (zzc). */
public interface em2 {
    void zzp();

    void zzc(String event);
}
