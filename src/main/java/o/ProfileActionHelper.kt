package o

/** Created with each ProfileActionController; the controller calls none of its members. */
class ProfileActionHelper
