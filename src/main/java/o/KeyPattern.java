package o;

import java.util.Enumeration;

public class KeyPattern extends KeyBase implements Encodable {
    private KeyComponent component;
    private Navigation navigation;

    /**
     * Returns obj itself if it is already a KeyPattern, parses any other non-null object, and
     * returns null for null.
     */
    public static KeyPattern of(Object obj) {
        if (obj instanceof KeyPattern) {
            return (KeyPattern) obj;
        }
        if (obj != null) {
            return new KeyPattern(MessageReader.read(obj));
        }
        return null;
    }

    /**
     * Reads exactly two elements in order: component, then navigation.
     */
    private KeyPattern(MessageReader messageReader) {
        Enumeration elements = messageReader.elements();
        MessageReader read = MessageReader.read(((EncodableElement) elements.nextElement()).toPrimitive());
        // A first item equal to rootKey builds the component from rootKey and the second item;
        // otherwise the whole inner sequence is parsed.
        if (read.get(0).equals(rootKey)) {
            this.component = new KeyComponent(rootKey, TargetPackage.from(read.get(1)));
        } else {
            this.component = KeyComponent.from(read);
        }
        this.navigation = Navigation.from(elements.nextElement());
    }

    public KeyPattern(KeyComponent keyComponent, Navigation navigation) {
        this.component = keyComponent;
        this.navigation = navigation;
    }

    public KeyComponent getComponent() {
        return this.component;
    }

    @Override
    public EncodedMessage encode() {
        // Order must match the parsing constructor, which reads component first.
        MessageBuilder messageBuilder = new MessageBuilder(2);
        messageBuilder.add(this.component);
        messageBuilder.add(this.navigation);
        return new EncodedSequence(messageBuilder);
    }

    public Navigation getNavigation() {
        return this.navigation;
    }
}
