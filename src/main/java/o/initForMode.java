/*
 * Holds an image-quiz story component: an id, a title, a list of options, an optional right-answer
 * index, the selected option index and a custom payload. The id and StoryComponentType.ImageQuiz
 * are handed to verifyDrawable. valueOf returns the id. toString, hashCode and equals all cover
 * the same six values, reading the id through valueOf.
 */
package o;

import com.fentavio.storyly.StoryComponentType;

import java.util.List;

public final class initForMode extends verifyDrawable {
    private final String id;
    private final List<String> options;
    private final int selectedOptionIndex;
    /**
     * Boxed so that it can be null. hashCode counts a null here as 0.
     */
    private final Integer rightAnswerIndex;
    private final String title;
    private final String customPayload;

    public initForMode(String id, String title, List<String> options, Integer rightAnswerIndex, int selectedOptionIndex, String customPayload) {
        // checkId runs inside the super call's argument list, which is the only place code can run
        // before the superclass constructor.
        super(checkId(id), StoryComponentType.ImageQuiz);
        this.id = id;
        this.title = title;
        this.options = options;
        this.rightAnswerIndex = rightAnswerIndex;
        this.selectedOptionIndex = selectedOptionIndex;
        this.customPayload = customPayload;
    }

    // Runs the id check before the superclass constructor sees the value.
    private static String checkId(String id) {
        addFragmentOnAttachListener.Instrument(id, "id");
        return id;
    }

    public final int getSelectedOptionIndex() {
        return this.selectedOptionIndex;
    }

    @Override
    public final String valueOf() {
        return this.id;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StoryImageQuizComponent(id=");
        sb.append(valueOf());
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", rightAnswerIndex=");
        sb.append(this.rightAnswerIndex);
        sb.append(", selectedOptionIndex=");
        sb.append(this.selectedOptionIndex);
        sb.append(", customPayload=");
        sb.append(this.customPayload);
        sb.append(')');
        return sb.toString();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        int i2;
        // Folds the fields with multiplier 31, counting each null field as 0. Example: raising
        // selectedOptionIndex by 1 raises the result by 31, because only the final *31 and the
        // payload hash follow it.
        int hashCode = valueOf().hashCode() * 31;
        String str = this.title;
        int i3 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i4 = (hashCode + i) * 31;
        List<String> list = this.options;
        if (list == null) {
            i2 = 0;
        } else {
            i2 = list.hashCode();
        }
        int i5 = (i4 + i2) * 31;
        Integer num = this.rightAnswerIndex;
        if (num != null) {
            i3 = num.hashCode();
        }
        int i6 = ((i5 + i3) * 31 + this.selectedOptionIndex) * 31;
        String str2 = this.customPayload;
        return i6 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof initForMode)) {
            return false;
        }
        initForMode other = (initForMode) obj;
        // The fields are compared in the same order as hashCode folds them. The first mismatch
        // returns false.
        if (!addFragmentOnAttachListener.valueOf((Object) valueOf(), (Object) other.valueOf())) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf((Object) this.title, (Object) other.title)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.options, other.options)) {
            return false;
        }
        if (!addFragmentOnAttachListener.valueOf(this.rightAnswerIndex, other.rightAnswerIndex)) {
            return false;
        }
        // The primitive index is compared directly with != instead of through the helper.
        if (this.selectedOptionIndex != other.selectedOptionIndex) {
            return false;
        }
        if (addFragmentOnAttachListener.valueOf((Object) this.customPayload, (Object) other.customPayload)) {
            return true;
        }
        return false;
    }
}
