package o;

/**
 * Walks input one dot-separated segment at a time; position -1 marks the end.
 */
public class DotSplitter {
    private int position;
    private String input;

    public DotSplitter(String input) {
        this.input = input;
        position = 0;
    }

    public String next() {
        if (position == -1) {
            return null;
        }
        int startSegmentPosition = position;
        int endSegmentPosition = input.indexOf('.',position);
        // Without a further dot the rest is the last segment, so "a." yields "a" then an empty
        // string.
        if (endSegmentPosition == -1) {
            position = -1;
            return input.substring(startSegmentPosition);
        }
        position = endSegmentPosition+1;
        return input.substring(startSegmentPosition,endSegmentPosition);
    }

    public boolean hasNext() {
        return position != -1;
    }
}
