package com.renlelin.polaris.user.data.mapper

/** Handed to UserRepository, which builds the UserEntity from the UserDto itself. */
class UserDtoEntityMapper
