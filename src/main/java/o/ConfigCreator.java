/*
 * Passes a ConfigBuilder's twelve values, in order, to a new Config constructor.
 */
package o;

public final class ConfigCreator {

  ConfigCreator(ConfigBuilder builder) {
    new Config(builder.first, builder.second, builder.third, builder.fourth, builder.fifth, builder.sixth,
        builder.seventh, builder.eighth, builder.ninth, builder.tenth, builder.eleventh, builder.twelfth);
  }

}
