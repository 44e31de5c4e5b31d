/*
 * One stateless callback object whose int kind selects its behaviour. It can act as a task
 * continuation, a completion listener, a crash-report serializer, a component lister, a
 * purchase-consume listener and a JSON element reader. Crash-report parsing goes through read:
 * each kind decodes one object shape (build-id mapping, file, thread, binary image, frame) or
 * hands off to a ReportJson parser. Nested arrays reuse this class, as when the thread reader
 * passes a kind-21 adapter for its frames. Only transform, read and invoke consult kind; the rest
 * behave the same for every instance.
 */
package app.bridge;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.gms.internal.ads.IE;
import com.google.firebase.components.ComponentRegistrar;
import com.belmerel.emoji.sms.feature.main.MainActivity;

import async.Tasks;

import tasks.OnCompleteListener;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskImpl;

import registrar.ComponentLister;
import transport.PayloadEncoder;
import parse.JsonObjectParser;
import inject.Provider;
import inject.ProviderHandler;
import decode.DecoderFactory;
import app.crypto.registry.BillingResult;
import app.crypto.registry.ConsumeListener;

import config.ConfigSnapshot;
import config.FetchResult;
import crash.ReportJson;
import encoding.JsonEncoder;
import media.Format;
import model.ImageBuilder;
import player.DecoderReuse;
import report.BuildIdMapping;
import report.ReportFile;
import serial.ReportSerializer;
import text.StringUtils;
import util.ListenerEvent;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import report.CrashReport;

public final class JsonAdapter implements ListenerEvent, ComponentLister, PayloadEncoder, JsonObjectParser, ProviderHandler, DecoderFactory, SuccessContinuation, ConsumeListener, OnCompleteListener {
    /**
     * Selector for the switches in transform, read and invoke; every other method ignores it.
     */
    public final int kind;

    public JsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public TaskImpl transform(Object object) {

        // Kind 24 expects a ConfigSnapshot and any other kind a FetchResult. A wrong type throws
        // ClassCastException, and both paths return a task already completed with null.
        switch (kind) {
            case 24:
                ConfigSnapshot snapshot = (ConfigSnapshot) object;
                return Tasks.forResult(null);
            default:
                FetchResult result = (FetchResult) object;
                return Tasks.forResult(null);
        }
    }

    @Override
    public void onResult(Task it) {
        int initialValue = MainActivity.initialValue;
        com.google.gson.internal.p_2.i(it, "it");
    }

    @Override
    public Object apply(Object object) {
        // Turns the report into JSON text through the shared ReportJson encoder, then into UTF-8
        // bytes, so the result is a byte payload rather than a string.
        CrashReport crashReport = (CrashReport) object;
        ReportSerializer.instance.getClass();
        JsonEncoder json = ReportJson.encoder;
        String encoded_text = json.encode(crashReport);
        return encoded_text.getBytes(Charset.forName("UTF-8"));
    }


    @Override
    public List getComponentList(ComponentRegistrar registrar) {
        // Delegates directly to the registrar with nothing added or filtered.
        return registrar.getComponents();
    }

    @Override
    public void onConsumeResponse(BillingResult responseCode, String str) {
        com.google.gson.internal.p_2.i(responseCode, "responseCode");
        com.google.gson.internal.p_2.i(str, "purchaseToken");
        String t = "tag";
        // Response code 0 selects the message naming the removed purchase token. Any other code
        // logs the whole result object instead. Both outcomes are logged at error level under the
        // tag "tag".
        int code = responseCode.responseCode;
        String message = code == 0 ? "onPurchases Updated consumeAsync, purchases token removed: " + str : "onPurchases some troubles happened: " + responseCode;
        Log.e(t, message);
    }

    @Override
    public void onUpdate(Provider provider) {
    }

    public Object read(JsonReader reader) throws IOException {
        // Collects the names of missing required properties for kinds 14 and 18. It stays empty
        // only when every required value was read.
        String str = "";
        switch (kind) {

            case 14:
                String libraryName = null;
                String buildId = null;
                String arch = null;
                JsonEncoder libraryEncoder = ReportJson.encoder;
                // Reads one object with three required string properties in any order and skips
                // unknown names with skipValue, so extra fields are tolerated.
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "buildId": {
                            buildId = reader.nextString();
                            if (buildId != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null buildId");
                            }
                        }
                        case "libraryName": {
                            libraryName = reader.nextString();
                            if (libraryName != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null libraryName");
                            }
                        }
                        case "arch": {
                            arch = reader.nextString();
                            if (arch != null) {
                                break;
                            } else {
                                throw new NullPointerException("Null arch");
                            }
                        }
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
                // The message always lists names in the order arch, libraryName, buildId, whatever
                // their order in the JSON. For example, an object with only buildId ends with str
                // " arch libraryName" and throws "Missing required properties: arch libraryName".
                if (arch == null) {
                    str = " arch";
                }
                if (libraryName == null) {
                    str = str.concat(" libraryName");
                }
                if (buildId == null) {
                    str = StringUtils.concat(str, " buildId");
                }
                if (str.isEmpty()) {
                    return new BuildIdMapping(arch, libraryName, buildId);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            // Kinds 15 and 16 share one attribute parser, and kind 17 parses an event.
            case 15:
                return ReportJson.parseAttribute(reader);
            case 16:
                return ReportJson.parseAttribute(reader);
            case 17:
                return ReportJson.parseEvent(reader);
            case 18:
                byte[] contents = null;
                JsonEncoder fileEncoder = ReportJson.encoder;
                // Kind 18 reads a file entry whose contents arrive as Base64 text decoded with
                // flag 2, Base64.NO_WRAP. Malformed Base64 makes decode throw
                // IllegalArgumentException.
                reader.beginObject();
                String filename = null;
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    if (!nextName.equals("filename")) {
                        if (!nextName.equals("contents")) {
                            reader.skipValue();
                        } else {
                            contents = Base64.decode(reader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        filename = reader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                reader.endObject();
                // Uses the same missing-property report as kind 14. An object with neither field
                // throws "Missing required properties: filename contents".
                if (filename == null) {
                    str = " filename";
                }
                if (contents == null) {
                    str = str.concat(" contents");
                }
                if (str.isEmpty()) {
                    return new ReportFile(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(str));
            case 19:
                JsonEncoder threadEncoder = ReportJson.encoder;
                // Kind 19 accumulates name, importance and frames on the builder object and
                // returns what its finishing call produces. A thread object with none of these
                // still reaches that call.
                IE frameBuilder = new IE(14);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "frames":
                            // The frames array is parsed with a kind-21 adapter, whose read
                            // delegates to ReportJson.parseFrame for each element.
                            frameBuilder.j = ReportJson.parseArray(reader, new JsonAdapter(21));
                            break;
                        case "name":
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            frameBuilder.f = name;
                            break;
                        case "importance":
                            // nextInt throws if the importance value is not an integer, which
                            // aborts the whole thread object.
                            frameBuilder.e = reader.nextInt();
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return frameBuilder.h();
            case 20:
                JsonEncoder imageEncoder = ReportJson.encoder;
                // Kind 20 reads a binary image. size and baseAddress are longs, and uuid arrives
                // as NO_WRAP Base64 that is decoded and then turned into text with
                // CrashReport.CHARSET.
                ImageBuilder builder = new ImageBuilder(25);
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    nextName.getClass();
                    switch (nextName) {
                        case "size":
                            builder.size = reader.nextLong();
                            break;
                        case "baseAddress":
                            builder.baseAddress = reader.nextLong();
                            break;
                        case "name":
                            String name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            builder.name = name;
                            break;
                        case "uuid":
                            builder.uuid = new String(Base64.decode(reader.nextString(), 2), CrashReport.CHARSET);
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return builder.build();
            // Kind 21 and every unlisted kind both parse a stack frame.
            case 21:
                return ReportJson.parseFrame(reader);
            default:
                return ReportJson.parseFrame(reader);
        }

    }

    @Override
    public void invoke(Object object) {
        // Both branches only dereference the presenter, so the event's sole effect is a
        // NullPointerException on a null argument.
        EmojiPresenter presenter = (EmojiPresenter) object;

        switch (kind) {
            case 0:
                presenter.getClass();
                break;
            default:
                presenter.getClass();
        }
    }

    /**
     * Keeps only kind, so an adapter built here behaves exactly like new JsonAdapter(kind).
     */
    public JsonAdapter(CacheKey cacheKey, Format format, DecoderReuse reuse, int kind) {
        this.kind = kind;
    }
}
