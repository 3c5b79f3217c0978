/*
 * Describes one exception in a crash report and moves it to and from JSON. read and write use the
 * same seven keys. Frames are built by StackFrameFactory, and inner exceptions are built
 * recursively by ExceptionModelFactory, so a report can nest exceptions to any depth. equals and
 * hashCode both cover all seven fields, so two models parsed from the same JSON compare equal.
 */
package app;

import com.microsoft.appcenter.crashes.ingestion.models.StackFrame;
import com.microsoft.appcenter.crashes.ingestion.models.json.StackFrameFactory;
import com.microsoft.appcenter.ingestion.models.Model;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class ExceptionModel implements Model {
    private String minidumpFilePath;
    private String stackTrace;
    private String message;
    /**
     * Nested models of the same type, which makes the exception data a tree. The recursion in
     * read, write, equals and hashCode follows it down.
     */
    private List<ExceptionModel> innerExceptions;
    /**
     * Stack frames of this exception, kept as a List so their order is kept through read, write
     * and equals.
     */
    private List<StackFrame> frames;
    private String type;
    private String wrapperSdkName;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStackTrace() {
        return this.stackTrace;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public List<StackFrame> getFrames() {
        return this.frames;
    }

    public void setFrames(List<StackFrame> frames) {
        this.frames = frames;
    }

    public List<ExceptionModel> getInnerExceptions() {
        return this.innerExceptions;
    }

    public void setInnerExceptions(List<ExceptionModel> innerExceptions) {
        this.innerExceptions = innerExceptions;
    }

    public String getWrapperSdkName() {
        return this.wrapperSdkName;
    }

    public void setWrapperSdkName(String wrapperSdkName) {
        this.wrapperSdkName = wrapperSdkName;
    }

    public String getMinidumpFilePath() {
        return this.minidumpFilePath;
    }

    public void setMinidumpFilePath(String minidumpFilePath) {
        this.minidumpFilePath = minidumpFilePath;
    }

    @Override // com.microsoft.appcenter.ingestion.models.Model
    public void read(JSONObject jSONObject) throws JSONException {
        // optString with a null fallback leaves a missing key as null instead of turning it into
        // an empty string, so the null checks in equals and hashCode still see the key as absent.
        setType(jSONObject.optString("type", null));
        setMessage(jSONObject.optString("message", null));
        setStackTrace(jSONObject.optString("stackTrace", null));
        // JsonUtils.readArray uses the given factory to build each element of the named array:
        // StackFrameFactory for frames here, ExceptionModelFactory for inner exceptions below.
        setFrames(JsonUtils.readArray(jSONObject, "frames", StackFrameFactory.getInstance()));
        setInnerExceptions(JsonUtils.readArray(jSONObject, "innerExceptions", ExceptionModelFactory.getInstance()));
        setWrapperSdkName(jSONObject.optString("wrapperSdkName", null));
        setMinidumpFilePath(jSONObject.optString("minidumpFilePath", null));
    }

    @Override // com.microsoft.appcenter.ingestion.models.Model
    public void write(JSONStringer jSONStringer) throws JSONException {
        // Keys and order match read, so a written model read back fills the same fields.
        JsonUtils.write(jSONStringer, "type", getType());
        JsonUtils.write(jSONStringer, "message", getMessage());
        JsonUtils.write(jSONStringer, "stackTrace", getStackTrace());
        JsonUtils.writeArray(jSONStringer, "frames", getFrames());
        JsonUtils.writeArray(jSONStringer, "innerExceptions", getInnerExceptions());
        JsonUtils.write(jSONStringer, "wrapperSdkName", getWrapperSdkName());
        JsonUtils.write(jSONStringer, "minidumpFilePath", getMinidumpFilePath());
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ExceptionModel model = (ExceptionModel) other;
        String type = this.type;
        if (type != null ? !type.equals(model.type) : model.type != null) {
            return false;
        }
        String message = this.message;
        if (message != null ? !message.equals(model.message) : model.message != null) {
            return false;
        }
        String stackTrace = this.stackTrace;
        if (stackTrace != null ? !stackTrace.equals(model.stackTrace) : model.stackTrace != null) {
            return false;
        }
        List<StackFrame> frames = this.frames;
        // List.equals depends on order, so the same frames in another order are unequal. For inner
        // exceptions it calls equals on each nested model in turn.
        if (frames != null ? !frames.equals(model.frames) : model.frames != null) {
            return false;
        }
        List<ExceptionModel> innerExceptions = this.innerExceptions;
        if (innerExceptions != null ? !innerExceptions.equals(model.innerExceptions) : model.innerExceptions != null) {
            return false;
        }
        String wrapperSdkName = this.wrapperSdkName;
        if (wrapperSdkName != null ? !wrapperSdkName.equals(model.wrapperSdkName) : model.wrapperSdkName != null) {
            return false;
        }
        String minidumpFilePath = this.minidumpFilePath;
        String otherMinidumpFilePath = model.minidumpFilePath;
        // The last field decides the result directly instead of falling through to a final return
        // true.
        if (minidumpFilePath != null) {
            return minidumpFilePath.equals(otherMinidumpFilePath);
        }
        if (otherMinidumpFilePath == null) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String type = this.type;
        int minidumpFilePathHash = 0;
        int typeHash = type != null ? type.hashCode() : 0;
        String message = this.message;
        int messageHash = message != null ? message.hashCode() : 0;
        String stackTrace = this.stackTrace;
        int stackTraceHash = stackTrace != null ? stackTrace.hashCode() : 0;
        List<StackFrame> frames = this.frames;
        int framesHash = frames != null ? frames.hashCode() : 0;
        List<ExceptionModel> innerExceptions = this.innerExceptions;
        int innerExceptionsHash = innerExceptions != null ? innerExceptions.hashCode() : 0;
        String wrapperSdkName = this.wrapperSdkName;
        int wrapperSdkNameHash = wrapperSdkName != null ? wrapperSdkName.hashCode() : 0;
        String minidumpFilePath = this.minidumpFilePath;
        if (minidumpFilePath != null) {
            minidumpFilePathHash = minidumpFilePath.hashCode();
        }
        return (((((((((((typeHash * 31) + messageHash) * 31) + stackTraceHash) * 31) + framesHash) * 31) + innerExceptionsHash) * 31) + wrapperSdkNameHash) * 31) + minidumpFilePathHash;
    }
}
